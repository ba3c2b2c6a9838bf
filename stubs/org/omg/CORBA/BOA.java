// Stand-in for the VisiBroker for Java runtime: the Basic Object Adapter, on the GlassFish ORB of
// com.visigenic.vbroker.orb.ORB, which gives it by BOA_init().
package org.omg.CORBA;

import com.inprise.vbroker.CORBA.portable.Skeleton;

public class BOA
{
    private com.visigenic.vbroker.orb.ORB mOrb;

    public BOA(com.visigenic.vbroker.orb.ORB orb)
    {
        mOrb = orb;
    }

    /**
     * Connects obj to the ORB and, when it is a skeleton with an instance name, registers it with
     * the agent so that bind finds it.
     */
    public void obj_is_ready(org.omg.CORBA.Object obj)
    {
        mOrb.connect(obj);
        if (obj instanceof Skeleton && ((Skeleton) obj)._object_name() != null) {
            mOrb.register(((Skeleton) obj)._object_name(), (Skeleton) obj);
        }
    }

    /**
     * Serves requests until the ORB shuts down.
     */
    public void impl_is_ready()
    {
        mOrb.run();
    }
}
