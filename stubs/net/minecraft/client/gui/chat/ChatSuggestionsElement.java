// Stand-in of the game engine: ChatSuggestionsElement.
package net.minecraft.client.gui.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatSuggestionsElement {
    public static List<String> serverSuggestions = new ArrayList<>();
}
