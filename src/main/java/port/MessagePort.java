package port;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/**
 * One port of the network: the servant that other ports call, and the terminal that drives it.
 * Its peers form a tree, so a message sent along every link but the one it came by reaches each
 * port once.
 */
public class MessagePort extends _MessagePortIFImplBase
{
    private ORB mOrb;
    private UserInfo mUserInfo;
    // the peers by the address:portNumber of their UserInfo
    private Map<String, MessagePortIF> mPeers = new LinkedHashMap<>();

    public MessagePort(String instance_name, ORB orb, UserInfo userInfo)
    {
        super(instance_name);
        mOrb = orb;
        mUserInfo = userInfo;
    }

    /**
     * The name a port registers under, made from its port number.
     */
    static String name(int portNumber)
    {
        return "MessagePort" + portNumber;
    }

    static String key(UserInfo user)
    {
        return user.address + ":" + user.portNumber;
    }

    /**
     * A copy, so that no lock is held across the remote calls made to the peers.
     */
    private synchronized Map<String, MessagePortIF> peers()
    {
        return new LinkedHashMap<>(mPeers);
    }

    private synchronized void addPeer(UserInfo user, MessagePortIF from)
    {
        mPeers.put(key(user), from);
    }

    //
    // IDL operations
    //

    public void connect(MessagePortIF from, UserInfo user) throws PortException
    {
        for (UserInfo known : getUserInfoList(mUserInfo)) {
            if (key(known).equals(key(user))) {
                throw new PortException(key(user) + " is already in the network of " + key(mUserInfo));
            }
        }
        addPeer(user, from);
    }

    public synchronized void disconnect(UserInfo user) throws PortException
    {
        if (mPeers.remove(key(user)) == null) {
            throw new PortException(key(user) + " is not a peer of " + key(mUserInfo));
        }
    }

    public UserInfo getUserInfo()
    {
        return mUserInfo;
    }

    public UserInfo[] getUserInfoList(UserInfo source)
    {
        List<UserInfo> list = new ArrayList<>();
        list.add(mUserInfo);
        for (Map.Entry<String, MessagePortIF> peer : peers().entrySet()) {
            if (!peer.getKey().equals(key(source))) {
                list.addAll(Arrays.asList(peer.getValue().getUserInfoList(mUserInfo)));
            }
        }
        return list.toArray(new UserInfo[0]);
    }

    public void propagateMessage(String message, UserInfo source)
    {
        System.out.println(message);
        forward(message, source);
    }

    /**
     * Passes the message on to every peer but source, with this port as their source.
     */
    private void forward(String message, UserInfo source)
    {
        for (Map.Entry<String, MessagePortIF> peer : peers().entrySet()) {
            if (!peer.getKey().equals(key(source))) {
                peer.getValue().propagateMessage(message, mUserInfo);
            }
        }
    }

    //
    // The terminal
    //

    /**
     * Reads one command a line until quit or the end of the input. A mistake prints a message and
     * the next line is read.
     */
    public static void runTerminal(MessagePort port, java.io.InputStream input)
    {
        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(input));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                try {
                    if (!port.command(line.trim().split("\\s+", 2))) {
                        return;
                    }
                } catch (TerminalException e) {
                    System.out.println(e.getMessage());
                } catch (PortException e) {
                    System.out.println(e.message);
                } catch (org.omg.CORBA.SystemException e) {
                    System.out.println("No port answers there: " + e.getClass().getSimpleName());
                }
            }
        } catch (java.io.IOException e) {
            System.out.println("Terminal closed: " + e.getMessage());
        }
    }

    /**
     * Runs one command, its name and the rest of the line; false when the port is to end.
     */
    private boolean command(String[] words) throws TerminalException, PortException
    {
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
        case "":
            break;
        case "connect": {
            MessagePortIF peer = bind(rest);
            UserInfo user = peer.getUserInfo();
            peer.connect(this, mUserInfo);
            addPeer(user, peer);
            System.out.println("Connected to " + key(user));
            break;
        }
        case "disconnect": {
            MessagePortIF peer = bind(rest);
            UserInfo user = peer.getUserInfo();
            peer.disconnect(mUserInfo);
            disconnect(user);
            System.out.println("Disconnected from " + key(user));
            break;
        }
        case "send":
            if (rest.isEmpty()) {
                throw new TerminalException("Usage: send <text>");
            }
            forward(key(mUserInfo) + ": " + rest, mUserInfo);
            break;
        case "list":
            for (UserInfo user : getUserInfoList(mUserInfo)) {
                System.out.println(key(user));
            }
            break;
        case "quit":
            try {
                for (MessagePortIF peer : peers().values()) {
                    peer.disconnect(mUserInfo);
                }
            } finally {
                mOrb.shutdown(false);
            }
            return false;
        default:
            throw new TerminalException("Unknown command: " + words[0]
                + " (connect, disconnect, send, list, quit)");
        }
        return true;
    }

    /**
     * The port that "<address> <portNumber>" names.
     */
    private MessagePortIF bind(String arguments) throws TerminalException
    {
        String[] words = arguments.split("\\s+");
        if (words.length != 2) {
            throw new TerminalException("Usage: connect|disconnect <address> <portNumber>");
        }
        try {
            return MessagePortIFHelper.bind(mOrb, name(Integer.parseInt(words[1])), words[0], null);
        } catch (NumberFormatException e) {
            throw new TerminalException("Not a port number: " + words[1]);
        }
    }

    //
    // The start
    //

    public static void main(String[] args) throws java.net.UnknownHostException
    {
        int portNumber;
        try {
            portNumber = Integer.parseInt(args[0]);
        } catch (RuntimeException e) {
            System.err.println("Usage: vbj port.MessagePort <portNumber> [address]");
            System.exit(2);
            return;
        }
        String address = args.length > 1 ? args[1] : java.net.InetAddress.getLocalHost().getHostAddress();
        ORB orb = ORB.init(args, null);
        BOA boa = ((com.visigenic.vbroker.orb.ORB) orb).BOA_init();
        MessagePort port = new MessagePort(name(portNumber), orb, new UserInfo(address, portNumber));
        boa.obj_is_ready(port);
        new BoaThread("boa", boa).start();
        System.out.println("Port " + key(port.mUserInfo) + " is ready");
        new TerminalThread("terminal", port).start();
    }
}
