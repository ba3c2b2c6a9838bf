// Stand-in for the VisiBroker for Java runtime: the singleton ORB that ORB.init() gives under
// -Dorg.omg.CORBA.ORBSingletonClass, on GlassFish's.
package com.visigenic.vbroker.orb;

public class ORBSingleton extends com.sun.corba.ee.impl.orb.ORBSingleton
{
}
