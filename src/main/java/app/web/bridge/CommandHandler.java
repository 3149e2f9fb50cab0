/*
 * Handles a named command with its arguments and returns a boolean result.
 */
package app.web.bridge;

import command.CommandArguments;

import org.jetbrains.annotations.NotNull;

public interface CommandHandler {
    boolean processCommand(@NotNull String command, @NotNull CommandArguments arguments);
}
