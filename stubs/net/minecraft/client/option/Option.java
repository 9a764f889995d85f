// Stand-in of the game engine: Option, one named setting of GameSettings.
package net.minecraft.client.option;

public abstract class Option<T> {
    protected GameSettings gameSettings;
    public final String name;

    protected Option(GameSettings gameSettings, String name) {
        this.gameSettings = gameSettings;
        this.name = name;
    }

    public abstract T get();
    public String getDisplayStringName() { return name; }
    public void onUpdate() { }
}
