/*
 * Serves an ImagePortExample on one ORB and binds to it from a second ORB. It checks that a large
 * image comes back unchanged through the stub, skeleton and tie. It also checks that leadership is
 * granted only for the password given at construction.
 */
package port;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

public class ImagePortExampleTest
{
    @Test
    public void imageOperationsThroughStubSkeletonAndTie() throws Exception
    {
        ORB server = ORB.init(new String[0], null);
        ORB client = ORB.init(new String[0], null);
        try {
            UserInfo user = new UserInfo("127.0.0.1", 3201);
            new ImagePortExample(new MessagePort(null, server, user), "secret")
                .serve(((com.visigenic.vbroker.orb.ORB) server).BOA_init(), "ImagePort3201");
            ImagePortIF port = ImagePortIFHelper.bind(client, "ImagePort3201");
            assertTrue(port instanceof _st_ImagePortIF);

            // past the 8192 elements that the helper's buffers start with
            byte[] cgm = new byte[9000];
            // 100*100 gives 10000 pixels, also past 8192; indices 9000 to 9999 wrap and overwrite
            // cgm[0] to cgm[999].
            int[] pixels = new int[100 * 100];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = i * 31;
                cgm[i % cgm.length] = (byte) i;
            }
            port.propagateImage(new Image("grey", cgm, pixels, 100, 100), user);
            Image back = port.getImage();
            assertEquals("grey", back.name);
            assertArrayEquals(cgm, back.cgm);
            assertArrayEquals(pixels, back.pixels);
            assertEquals(100, back.width);
            assertEquals(100, back.height);

            // The right password returns the tie, whose getUserInfo is answered by the MessagePort
            // built for port 3201.
            assertEquals(3201, port.requestLeadership("secret", user).getUserInfo().portNumber);
            PortException e = assertThrows(PortException.class, () -> port.requestLeadership("guess", user));
            // Both keys name 3201, as the caller and the port share one UserInfo here.
            assertEquals("Wrong password: 127.0.0.1:3201 may not lead 127.0.0.1:3201", e.message);
        } finally {
            client.shutdown(true);
            server.shutdown(true);
        }
    }
}
