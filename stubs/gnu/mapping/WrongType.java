// Stand-in for Kawa's WrongType: argument number `number` (from 1) of procedure `name` has the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String name, int number, Object argValue) {
        super("Argument #" + number + " (" + argValue + ") to '" + name + "' has wrong type", cause);
    }
}
