// Stand-in for Kawa's CallContext: where a match leaves the arguments of the call it accepted.
package gnu.mapping;

public class CallContext {
    public Object value1, value2, value3, value4;
    public Object proc;
    public int pc;
}
