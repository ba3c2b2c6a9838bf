// Stand-in for the VisiBroker for Java runtime: one entry of a skeleton's _methods() table.
package org.omg.CORBA.portable;

public class MethodPointer
{
    public String name;
    public int interface_id;
    public int method_id;

    public MethodPointer(String name, int interface_id, int method_id)
    {
        this.name = name;
        this.interface_id = interface_id;
        this.method_id = method_id;
    }
}
