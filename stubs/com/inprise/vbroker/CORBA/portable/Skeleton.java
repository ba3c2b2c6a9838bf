// Stand-in for the VisiBroker for Java runtime: base of the server skeletons, served by the
// GlassFish ORB through InvokeHandler.
package com.inprise.vbroker.CORBA.portable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class Skeleton extends org.omg.CORBA.portable.ObjectImpl implements InvokeHandler
{
    private String _instance_name;

    public Skeleton()
    {
    }

    public Skeleton(String instance_name)
    {
        _instance_name = instance_name;
    }

    /**
     * The name the BOA registers this object under with the agent; null when it has none.
     */
    public String _object_name()
    {
        return _instance_name;
    }

    public abstract MethodPointer[] _methods();

    public abstract boolean _execute(MethodPointer method, InputStream in, OutputStream out);

    /**
     * Runs the operation into a recording stream, since only its result tells whether the reply
     * is a normal one or a user exception, and then writes that reply.
     */
    public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler)
    {
        for (MethodPointer method : _methods()) {
            if (method.name.equals(operation)) {
                Recording recording = new Recording();
                boolean userException = _execute(method, in, recording);
                OutputStream out = userException ? handler.createExceptionReply() : handler.createReply();
                for (Consumer<OutputStream> write : recording.writes) {
                    write.accept(out);
                }
                return out;
            }
        }
        throw new BAD_OPERATION(operation, 0, CompletionStatus.COMPLETED_NO);
    }

    /**
     * Keeps each write, to be replayed into the reply.
     */
    private static class Recording extends OutputStream
    {
        List<Consumer<OutputStream>> writes = new ArrayList<>();

        /**
         * Reading back the recorded writes is not supported here: this throws NO_IMPLEMENT,
         * whereas the org.omg.CORBA.portable.OutputStream contract has create_input_stream return
         * a stream over what was written.
         */
        public InputStream create_input_stream() { throw new NO_IMPLEMENT(); }
        public void write_boolean(boolean v) { writes.add(o -> o.write_boolean(v)); }
        public void write_char(char v) { writes.add(o -> o.write_char(v)); }
        public void write_wchar(char v) { writes.add(o -> o.write_wchar(v)); }
        public void write_octet(byte v) { writes.add(o -> o.write_octet(v)); }
        public void write_short(short v) { writes.add(o -> o.write_short(v)); }
        public void write_ushort(short v) { writes.add(o -> o.write_ushort(v)); }
        public void write_long(int v) { writes.add(o -> o.write_long(v)); }
        public void write_ulong(int v) { writes.add(o -> o.write_ulong(v)); }
        public void write_longlong(long v) { writes.add(o -> o.write_longlong(v)); }
        public void write_ulonglong(long v) { writes.add(o -> o.write_ulonglong(v)); }
        public void write_float(float v) { writes.add(o -> o.write_float(v)); }
        public void write_double(double v) { writes.add(o -> o.write_double(v)); }
        public void write_string(String v) { writes.add(o -> o.write_string(v)); }
        public void write_wstring(String v) { writes.add(o -> o.write_wstring(v)); }
        public void write_boolean_array(boolean[] v, int off, int len) { writes.add(o -> o.write_boolean_array(v, off, len)); }
        public void write_char_array(char[] v, int off, int len) { writes.add(o -> o.write_char_array(v, off, len)); }
        public void write_wchar_array(char[] v, int off, int len) { writes.add(o -> o.write_wchar_array(v, off, len)); }
        public void write_octet_array(byte[] v, int off, int len) { writes.add(o -> o.write_octet_array(v, off, len)); }
        public void write_short_array(short[] v, int off, int len) { writes.add(o -> o.write_short_array(v, off, len)); }
        public void write_ushort_array(short[] v, int off, int len) { writes.add(o -> o.write_ushort_array(v, off, len)); }
        public void write_long_array(int[] v, int off, int len) { writes.add(o -> o.write_long_array(v, off, len)); }
        public void write_ulong_array(int[] v, int off, int len) { writes.add(o -> o.write_ulong_array(v, off, len)); }
        public void write_longlong_array(long[] v, int off, int len) { writes.add(o -> o.write_longlong_array(v, off, len)); }
        public void write_ulonglong_array(long[] v, int off, int len) { writes.add(o -> o.write_ulonglong_array(v, off, len)); }
        public void write_float_array(float[] v, int off, int len) { writes.add(o -> o.write_float_array(v, off, len)); }
        public void write_double_array(double[] v, int off, int len) { writes.add(o -> o.write_double_array(v, off, len)); }
        public void write_Object(org.omg.CORBA.Object v) { writes.add(o -> o.write_Object(v)); }
        public void write_TypeCode(TypeCode v) { writes.add(o -> o.write_TypeCode(v)); }
        public void write_any(Any v) { writes.add(o -> o.write_any(v)); }
    }
}
