/*
 * Starts three MessagePort processes through stubs/vbj, types terminal commands on their standard
 * input and reads the lines they print. The ports therefore talk over separate ORBs that share one
 * agent directory. Tests run in name order and build on each other: B and C connect to A, C sends,
 * the lists are checked, mistakes are typed, C disconnects, B quits, and last comes a bad start. A
 * is named by the host address it prints, since only B and C are given 127.0.0.1.
 */
package port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Three ports, A, B and C, each started as a user starts it, with stubs/vbj, and typed to.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessagePortTest
{
    /**
     * A started program and what it has printed.
     */
    static class Run
    {
        Process process;
        PrintWriter input;
        /**
         * Synchronized because the reader thread appends while the test thread scans.
         */
        List<String> output = Collections.synchronizedList(new ArrayList<>());
        /**
         * Index of the first line that await has not yet consumed; answer uses it to cut out a
         * command's lines.
         */
        int seen;

        Run(String... args) throws Exception
        {
            List<String> command = new ArrayList<>(List.of(new File("stubs/vbj").getAbsolutePath(), "port.MessagePort"));
            command.addAll(List.of(args));
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
            // The child JVM reads JAVA_TOOL_OPTIONS, so every port uses the same agent directory
            // as this test.
            builder.environment().put("JAVA_TOOL_OPTIONS", "-Dvbroker.agent.dir=" + System.getProperty("vbroker.agent.dir"));
            process = builder.start();
            // Autoflush sends each typed line to the process at once.
            input = new PrintWriter(process.getOutputStream(), true);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            Thread thread = new Thread(() -> reader.lines().forEach(output::add));
            // A daemon thread, so a reader still blocked on output cannot keep the test JVM alive.
            thread.setDaemon(true);
            thread.start();
        }

        void type(String line)
        {
            input.println(line);
        }

        /**
         * The next line that holds text, waiting for it.
         */
        String await(String text) throws InterruptedException
        {
            // Polls 600 times at 50 ms, about 30 seconds, before failing.
            for (int wait = 0; wait < 600; wait++) {
                synchronized (output) {
                    for (; seen < output.size(); seen++) {
                        if (output.get(seen).contains(text)) {
                            // seen moves past the matched line, so the next await starts after it
                            // and cannot match the same line twice.
                            return output.get(seen++);
                        }
                    }
                }
                Thread.sleep(50);
            }
            fail("no \"" + text + "\" in " + output);
            return null;
        }

        /**
         * What the command printed, up to the line that holds last.
         */
        List<String> answer(String command, String last) throws InterruptedException
        {
            int from = seen;
            type(command);
            await(last);
            return new ArrayList<>(output.subList(from, seen));
        }

        long count(String text)
        {
            synchronized (output) {
                // Counts over all output so far, consumed or not.
                return output.stream().filter(line -> line.contains(text)).count();
            }
        }
    }

    private static Run a, b, c;
    private static String host;

    @BeforeClass
    public static void start() throws Exception
    {
        a = new Run("2001");
        b = new Run("2002", "127.0.0.1");
        c = new Run("2003", "127.0.0.1");
        String ready = a.await(" is ready");
        // From "Port <address>:2001 is ready" this keeps <address>.
        host = ready.substring("Port ".length(), ready.indexOf(":2001"));
        b.await(" is ready");
        c.await(" is ready");
    }

    @AfterClass
    public static void stop()
    {
        for (Run run : new Run[] { a, b, c }) {
            run.process.destroy();
        }
    }

    @Test
    public void a_connectJoinsBothSides() throws Exception
    {
        assertEquals(List.of("Connected to " + host + ":2001"), b.answer("connect " + host + " 2001", "Connected"));
        assertEquals(List.of("Connected to " + host + ":2001"), c.answer("connect " + host + " 2001", "Connected"));
        // A lists itself first, then its peers in the order they connected.
        assertEquals(List.of(host + ":2001", "127.0.0.1:2002", "127.0.0.1:2003"), a.answer("list", ":2003"));
    }

    @Test
    public void b_sendReachesEveryOtherPortOnce() throws Exception
    {
        c.type("send hello all");
        // C's only peer is A, which prints the message and forwards it to B but not back to C.
        a.await("127.0.0.1:2003: hello all");
        b.await("127.0.0.1:2003: hello all");
        // by then a second copy would have come before the lists
        a.answer("list", ":2003");
        b.answer("list", ":2003");
        assertEquals(1, a.count("hello all"));
        assertEquals(1, b.count("hello all"));
        // The sender forwards to its peers without printing, so C shows no copy.
        assertEquals(0, c.count("hello all"));
    }

    @Test
    public void c_listShowsTheWholeNetwork() throws Exception
    {
        // C starts with itself, then A, then B, reached through A's peers.
        assertEquals(List.of("127.0.0.1:2003", host + ":2001", "127.0.0.1:2002"), c.answer("list", ":2002"));
    }

    @Test
    public void d_mistakesAreToldAndThePortGoesOn() throws Exception
    {
        // B's list reaches C through A, so the connect is refused even though B and C are not
        // peers.
        assertEquals(List.of("127.0.0.1:2003 is already in the network of 127.0.0.1:2002"),
            c.answer("connect 127.0.0.1 2002", "already"));
        assertEquals(List.of("127.0.0.1:2003 is already in the network of " + host + ":2001"),
            c.answer("connect " + host + " 2001", "already"));
        assertEquals(List.of("127.0.0.1:2003 is not a peer of 127.0.0.1:2002"),
            c.answer("disconnect 127.0.0.1 2002", "not a peer"));
        // Nothing is registered for 2999, so bind fails and the terminal prints the exception's
        // simple class name.
        assertEquals(List.of("No port answers there: OBJECT_NOT_EXIST"), c.answer("connect 127.0.0.1 2999", "No port"));
        assertEquals(List.of("Usage: connect|disconnect <address> <portNumber>"), c.answer("connect 127.0.0.1", "Usage"));
        assertEquals(List.of("Not a port number: two"), c.answer("disconnect 127.0.0.1 two", "Not a port"));
        assertEquals(List.of("Usage: send <text>"), c.answer("send", "Usage"));
        assertTrue(c.answer("hello", "Unknown command").get(0).startsWith("Unknown command: hello"));
        // After all these mistakes the port still answers, and its list still holds all three
        // ports.
        assertEquals(3, c.answer("list", ":2002").size());
    }

    @Test
    public void e_disconnectLeavesThePeer() throws Exception
    {
        assertEquals(List.of("Disconnected from " + host + ":2001"), c.answer("disconnect " + host + " 2001", "Disconnected"));
        // After the disconnect, C is alone and A keeps only B.
        assertEquals(List.of("127.0.0.1:2003"), c.answer("list", ":2003"));
        assertEquals(List.of(host + ":2001", "127.0.0.1:2002"), a.answer("list", ":2002"));
    }

    @Test
    public void f_quitLeavesThePeersAndEnds() throws Exception
    {
        b.type("quit");
        // quit disconnects from each peer and shuts the ORB down, and the process must then exit
        // with status 0.
        assertTrue(b.process.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, b.process.exitValue());
        // B removed itself from A's peers before ending, so A lists only itself.
        assertEquals(List.of(host + ":2001"), a.answer("list", ":2001"));
    }

    @Test
    public void g_startWithoutAPortNumber() throws Exception
    {
        // "two" is not a number, so main prints the usage and exits with a non-zero status.
        Run run = new Run("two");
        run.await("Usage: vbj port.MessagePort <portNumber> [address]");
        assertTrue(run.process.waitFor(30, TimeUnit.SECONDS));
        assertTrue(run.process.exitValue() != 0);
    }
}
