/*
 * Plain struct of a string address and an int port number, marshalled by UserInfoHelper. toString
 * formats it through an Any.
 */
package port;

public final class UserInfo
{

// member variables
// ------------
    public String address;
    /**
     * Sent as a CORBA long, which is 32 bits, so any Java int fits.
     */
    public int portNumber;


// Ctors
// ------------
    public   UserInfo() {}

    public   UserInfo(java.lang.String address, int portNumber)
    {
        this.address = address;
        this.portNumber = portNumber;
    }


// instance methods
// ------------
    public java.lang.String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        UserInfoHelper.insert(any, this);
        return any.toString();
    }

}
