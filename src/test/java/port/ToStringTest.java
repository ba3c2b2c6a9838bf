/*
 * Checks the text that UserInfo, Image and PortException give from toString: fields in order,
 * strings quoted, and bytes unsigned, so (byte) 255 shows as 255 while the int -1 stays -1.
 */
package port;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToStringTest
{
    @Test
    public void valuesPrintTheirFields()
    {
        assertEquals("UserInfo {address = \"127.0.0.1\", portNumber = 2001}",
            new UserInfo("127.0.0.1", 2001).toString());
        assertEquals("Image {name = \"dot\", cgm = [1, 255], pixels = [7, -1], width = 2, height = 1}",
            new Image("dot", new byte[] { 1, (byte) 255 }, new int[] { 7, -1 }, 2, 1).toString());
        assertEquals("PortException {message = \"refused\"}", new PortException("refused").toString());
    }
}
