package de.fenbevik.SkyPvP.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener
{
    @EventHandler
    public void inventory(InventoryClickEvent event)
    {
        throw new Error("Unresolved compilation problems: \n\tDuplicate local variable anzahl\n\tDuplicate local variable id\n\tDuplicate local variable subID\n\tDuplicate local variable anzahl\n\tDuplicate local variable id\n\tDuplicate local variable subID\n\tDuplicate local variable anzahl\n\tDuplicate local variable id\n\tDuplicate local variable subID\n");
    }
}
