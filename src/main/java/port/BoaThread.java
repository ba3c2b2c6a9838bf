/*
 * Runs a BOA's blocking impl_is_ready call on a separate named thread.
 */
package port;

import org.omg.CORBA.BOA;

class BoaThread extends Thread {
	private BOA mBoa;
	public BoaThread(String _name, BOA _boa) {
		super(_name);
		mBoa = _boa;
	}

	public void run() {
		mBoa.impl_is_ready();
	}
}
