/*
 * Checks the bindings end to end over the ORB in stubs. One ORB serves a MessagePort for port
 * 3101, and a second ORB binds to it by name and calls it. The helpers are also fed values and
 * streams that they must refuse. The server is set up once for the class, and both ORBs shut down
 * after all tests.
 */
package port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BOA;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

/**
 * The bindings over the stand-in runtime: a port served by one ORB and called from another.
 */
public class BindingsTest
{
    private static ORB server;
    private static ORB client;

    @BeforeClass
    public static void serve()
    {
        server = ORB.init(new String[0], null);
        BOA boa = ((com.visigenic.vbroker.orb.ORB) server).BOA_init();
        // Registered under MessagePort.name(3101), the same name that bind looks up.
        boa.obj_is_ready(new MessagePort(MessagePort.name(3101), server, new UserInfo("127.0.0.1", 3101)));
        new BoaThread("boa", boa).start();
        client = ORB.init(new String[0], null);
    }

    @AfterClass
    public static void shutdown()
    {
        client.shutdown(true);
        server.shutdown(true);
    }

    private static MessagePortIF bind()
    {
        return MessagePortIFHelper.bind(client, MessagePort.name(3101), "127.0.0.1", null);
    }

    @Test
    public void remoteCallsAnswerAValueOrPortException()
    {
        MessagePortIF port = bind();
        // The reference is the client stub, so calls go over the ORB rather than directly to the
        // servant.
        assertTrue(port instanceof _st_MessagePortIF);
        assertEquals(3101, port.getUserInfo().portNumber);
        // Port 3102 was never connected, so the server throws PortException, and it reaches the
        // client with its message intact.
        PortException e = assertThrows(PortException.class, () -> port.disconnect(new UserInfo("127.0.0.1", 3102)));
        assertEquals("127.0.0.1:3102 is not a peer of 127.0.0.1:3101", e.message);
    }

    @Test(expected = OBJECT_NOT_EXIST.class)
    public void bindOfAnUnknownName()
    {
        // Nothing is registered under this name, so bind finds no registration and throws.
        MessagePortIFHelper.bind(client, "NoSuchPort");
    }

    @Test
    public void narrowKeepsNullAndRefusesAWrongType()
    {
        assertNull(ImagePortIFHelper.narrow(null));
        // A MessagePortIF reference is not an ImagePortIF, so narrow gives null instead of
        // throwing.
        assertNull(ImagePortIFHelper.narrow(bind()));
    }

    @Test
    public void helpersRefuseWhatTheyCannotTake()
    {
        assertThrows(BAD_PARAM.class, () -> MessagePortIFHelper.bind(ORB.init(), MessagePort.name(3101)));
        Any any = ORB.init().create_any();
        PortExceptionHelper.insert(any, new PortException("no"));
        // The Any holds PortException's type code, which does not match UserInfo's.
        assertThrows(BAD_TYPECODE.class, () -> UserInfoHelper.extract(any));
        OutputStream negative = client.create_output_stream();
        negative.write_string("image");
        // -1 read where a sequence length follows the name must be refused rather than used to
        // size an array.
        negative.write_long(-1);
        assertThrows(MARSHAL.class, () -> ImageHelper.read(negative.create_input_stream()));
        OutputStream negativeList = client.create_output_stream();
        negativeList.write_long(-1);
        assertThrows(MARSHAL.class, () -> UserInfoListHelper.read(negativeList.create_input_stream()));
        OutputStream wrongId = client.create_output_stream();
        // The stream starts with UserInfo's repository id, so reading it as a PortException finds
        // the wrong id.
        UserInfoHelper.write(wrongId, new UserInfo(UserInfoHelper.id(), 1));
        assertThrows(MARSHAL.class, () -> PortExceptionHelper.read(wrongId.create_input_stream()));
    }
}
