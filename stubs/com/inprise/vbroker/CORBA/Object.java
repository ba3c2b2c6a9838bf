// Stand-in for the VisiBroker for Java runtime: the object reference type that the bindings extend.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object
{
}
