// Stand-in for the VisiBroker for Java runtime: the options of a helper's bind; the agent of
// com.visigenic.vbroker.orb.ORB reads none of them.
package org.omg.CORBA;

public class BindOptions
{
}
