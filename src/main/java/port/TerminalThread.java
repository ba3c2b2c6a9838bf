package port;

class TerminalThread  extends Thread
{
    private MessagePort mP;
    private java.io.InputStream mInput = null;

    /**
     * Reads from System.in unless the three-argument constructor replaces it.
     */
    public TerminalThread(String threadName, MessagePort mP)
    {
        super(threadName);
        this.mP = mP;
        mInput = System.in;
    }
    public TerminalThread(
    				String threadName, 
    				MessagePort mP,
    				java.io.InputStream input)
    {
    	this(threadName, mP);
        mInput = input;
    }
    public void run()
    {
        // Runs MessagePort's terminal loop on this thread, using the chosen input.
        MessagePort.runTerminal(mP, mInput);
    }
}
