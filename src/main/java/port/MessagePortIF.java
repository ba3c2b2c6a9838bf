/*
 * Remote CORBA interface for a message port; it extends the vendor ORB's Object type so references
 * can be narrowed to it.
 */
package port;

public interface MessagePortIF 
extends 
	com.inprise.vbroker.CORBA.Object
{
	void connect(MessagePortIF from, UserInfo user) throws port.PortException;
	void disconnect(UserInfo user) throws port.PortException;
	UserInfo getUserInfo();
	UserInfo[] getUserInfoList(UserInfo user);
	void propagateMessage(java.lang.String message, UserInfo user);
};
