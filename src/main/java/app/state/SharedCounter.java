/*
 * Mutable int holder; volatile makes each write visible to other threads.
 */
package app.state;

public final class SharedCounter {
    public volatile int count;
}
