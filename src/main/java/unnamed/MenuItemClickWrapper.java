package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/**
 * Forwards menu item clicks to a listener, passing it the item as wrapped by the given
 * {@link MenuItemWrapperICS}.
 */
public final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {

    public final MenuItemWrapperICS wrapper;
    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickWrapper(MenuItemWrapperICS wrapper,
            MenuItem.OnMenuItemClickListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(android.view.MenuItem item) {
        // The listener receives the item as wrapped by the given wrapper, not the raw platform
        // item.
        MenuItem actionMenuItem = wrapper.getMenuItemWrapper(item);
        // The listener's return value decides whether the click counts as handled.
        return this.listener.onMenuItemClick(actionMenuItem);
    }
}
