/*
 * Click handler that toggles the bookmark of the chapter its view shows: it adds one when no
 * favorite exists for the chapter, otherwise removes it, then refreshes the icon.
 */
package sydenix.com.cbsebooks;

import android.view.View;

class ChapterDetailsClickListener implements View.OnClickListener {
    final ChapterDetailsView view;

    ChapterDetailsClickListener(ChapterDetailsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.bookmarkManager.getFavoritesByChapter(view.chapterId).isEmpty()) {
            view.addBookmark();
        } else {
            view.removeBookmark();
        }
        view.updateBookmarkIcon();
    }
}
