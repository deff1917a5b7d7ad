// Stand-in for Forge's setup events base: queued work runs on the spot.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    public void enqueueWork(Runnable work) { work.run(); }
}
