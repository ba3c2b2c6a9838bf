/*
 * Lists the same five operations as MessagePortIF, but without extending any CORBA object type.
 */
package port;

public interface MessagePortIFOperations
{
	void connect(MessagePortIF from, UserInfo user) throws PortException;
	void disconnect(UserInfo user) throws PortException;
	UserInfo getUserInfo();
	UserInfo[] getUserInfoList(UserInfo user);
	void propagateMessage(String message, UserInfo user);
}
