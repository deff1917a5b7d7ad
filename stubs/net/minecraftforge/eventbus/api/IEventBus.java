// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Consumer<Event>> listeners = new ArrayList<>();

            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class<?>;
                for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                    if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
                    // Takes the first parameter without checking the count; Forge rejects listener
                    // methods without exactly one parameter.
                    Class<?> type = method.getParameterTypes()[0];
                    listeners.add(event -> {
                        if (!type.isInstance(event)) return;
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                        }
                    });
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                // The listener's event type is erased: an event of another type fails the cast in
                // the lambda itself, which is the only frame above this one.
                listeners.add(event -> {
                    try {
                        ((Consumer<Event>) listener).accept(event);
                    } catch (ClassCastException e) {
                        if (!e.getStackTrace()[0].getClassName().startsWith(IEventBus.class.getName())) throw e;
                    }
                });
            }

            @Override
            public boolean post(Event event) {
                for (Consumer<Event> listener : List.copyOf(listeners)) listener.accept(event);
                // Always false here, since this stub has no cancellation, while Forge returns
                // whether the event was cancelled.
                return false;
            }
        };
    }
}
