// Stand-in for the VisiBroker for Java runtime: the singleton ORB that ORB.init() gives under
// -Dorg.omg.CORBA.ORBSingletonClass, on GlassFish's, whose Anys print the value they hold.
package com.visigenic.vbroker.orb;

import org.omg.CORBA.Any;

public class ORBSingleton extends com.sun.corba.ee.impl.orb.ORBSingleton
{
    public Any create_any()
    {
        return new PrintableAny(this);
    }
}
