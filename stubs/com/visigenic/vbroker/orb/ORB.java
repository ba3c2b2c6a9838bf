// Stand-in for the VisiBroker for Java runtime: the ORB that ORB.init(args, props) makes under
// -Dorg.omg.CORBA.ORBClass, on GlassFish's ORB, with its BOA and the bind of the smart agent. The
// agent is a directory of registrations on this machine, named by the system property
// vbroker.agent.dir: a file for each name, holding the stringified reference and then the
// repository ids that the object answers to.
package com.visigenic.vbroker.orb;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.omg.CORBA.BOA;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.portable.ObjectImpl;

public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl
{
    static {
        // GlassFish's management layer cannot start on Java 17 without it.
        System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
        // A port that has ended stays registered; a call to it gives up after a second of
        // refused connections (GlassFish's default retries for a minute).
        System.setProperty("com.sun.corba.ee.transport.ORBTCPConnectTimeouts", "20:1000:100:500");
    }

    private BOA mBoa;

    public synchronized BOA BOA_init()
    {
        if (mBoa == null) {
            mBoa = new BOA(this);
        }
        return mBoa;
    }

    private static File agent()
    {
        return new File(System.getProperty("vbroker.agent.dir",
            new File(System.getProperty("java.io.tmpdir"), "vbroker-agent").getPath()));
    }

    private static String fileName(String name)
    {
        return URLEncoder.encode(name, StandardCharsets.UTF_8);
    }

    /**
     * Registers obj under name with the agent; a later registration of the name replaces this one.
     */
    public void register(String name, ObjectImpl obj)
    {
        List<String> lines = new ArrayList<>();
        lines.add(object_to_string(obj));
        lines.addAll(Arrays.asList(obj._ids()));
        try {
            agent().mkdirs();
            Files.write(new File(agent(), fileName(name)).toPath(), lines);
        } catch (IOException e) {
            throw new INTERNAL(e.toString());
        }
    }

    /**
     * An object registered under name (any name when it is null) that answers to repId. A host,
     * when given, must be an address of this machine, the only one the agent knows.
     */
    public org.omg.CORBA.Object bind(String repId, String name, String host, BindOptions options)
    {
        String[] names = name == null ? agent().list() : new String[] { fileName(name) };
        if (names != null && (host == null || isLocal(host))) {
            for (String fileName : names) {
                try {
                    List<String> lines = Files.readAllLines(new File(agent(), fileName).toPath());
                    if (lines.indexOf(repId) > 0) {
                        return string_to_object(lines.get(0));
                    }
                } catch (IOException e) {
                    // not registered
                }
            }
        }
        throw new OBJECT_NOT_EXIST("No " + repId + " named " + name + " at " + host);
    }

    private static boolean isLocal(String host)
    {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
