/*
 * Checked exception whose message RMI clients read, as RMIServerTest does.
 */
package jp.co.telranex.ratemixer.fx.command;

public class CommandException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CommandException(String msg)
	{
		super(msg);
	}
}
