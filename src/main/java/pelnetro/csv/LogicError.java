/*
 * An unchecked Error that carries only a message.
 */
package pelnetro.csv;

public class LogicError extends Error
{

public LogicError(String message)
{
    super(message);
}

} // class LogicError
