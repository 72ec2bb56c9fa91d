/*
 * Three no-argument hooks, one per connection event, with no data passed.
 */
package app.usb;

/** State of a USB printer connection: opened, not opened (or unplugged), released. */
public interface PrintCallback {
    void onAttached();

    void onDetached();

    void onReleased();
}
