/*
 * Thread that runs MessagePort.runTerminal for one port, reading standard input unless another
 * stream is given.
 */
package port;

class TerminalThread  extends Thread
{
    private MessagePort mPort;
    private java.io.InputStream mInput = null;

    public TerminalThread(String threadName, MessagePort port)
    {
        super(threadName);
        this.mPort = port;
        mInput = System.in;
    }
    public TerminalThread(
    				String threadName, 
    				MessagePort port,
    				java.io.InputStream input)
    {
    	this(threadName, port);
        // The chained constructor first sets System.in, so this line replaces it with the given
        // stream.
        mInput = input;
    }
    public void run()
    {
        MessagePort.runTerminal(mPort, mInput);
    }
}
