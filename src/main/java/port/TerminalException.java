/*
 * Checked exception that only passes a message string to Exception.
 */
package port;

class TerminalException extends Exception
{
    public TerminalException(String msg)
    {
        super(msg);
    }
}
