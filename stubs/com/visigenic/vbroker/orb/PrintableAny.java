// Stand-in for the VisiBroker for Java runtime: an Any whose toString() prints the type and value
// it holds, read through its TypeCode.
package com.visigenic.vbroker.orb;

import com.sun.corba.ee.impl.corba.AnyImpl;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.portable.InputStream;

class PrintableAny extends AnyImpl
{
    PrintableAny(com.sun.corba.ee.spi.orb.ORB orb)
    {
        super(orb);
    }

    /**
     * For example UserInfo {address = "127.0.0.1", portNumber = 2001}. A kind that the bindings'
     * types do not use prints as GlassFish's Any does.
     */
    public String toString()
    {
        StringBuilder text = new StringBuilder();
        try {
            print(type(), create_input_stream(), text);
            return text.toString();
        } catch (UserException e) {
            return super.toString();
        }
    }

    private static void print(TypeCode type, InputStream in, StringBuilder text) throws UserException
    {
        switch (type.kind().value()) {
        case TCKind._tk_except:
            in.read_string(); // the repository id; the members follow as in a struct
        case TCKind._tk_struct:
            text.append(type.name()).append(" {");
            for (int i = 0; i < type.member_count(); i++) {
                text.append(i == 0 ? "" : ", ").append(type.member_name(i)).append(" = ");
                print(type.member_type(i), in, text);
            }
            text.append('}');
            break;
        case TCKind._tk_alias:
            print(type.content_type(), in, text);
            break;
        case TCKind._tk_sequence:
            int length = in.read_long();
            text.append('[');
            for (int i = 0; i < length; i++) {
                text.append(i == 0 ? "" : ", ");
                print(type.content_type(), in, text);
            }
            text.append(']');
            break;
        case TCKind._tk_string:
            text.append('"').append(in.read_string()).append('"');
            break;
        case TCKind._tk_long:
            text.append(in.read_long());
            break;
        case TCKind._tk_octet:
            text.append(in.read_octet() & 0xff);
            break;
        default:
            throw new BadKind();
        }
    }
}
