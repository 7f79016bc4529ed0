/*
 * Single callback asking the implementor to redraw its paginator for a page index.
 */
package com.obroro.contactboard.ui.interfaces;

public interface IPaginator {

    void refreshPaginator(int pagerIndex);

}
