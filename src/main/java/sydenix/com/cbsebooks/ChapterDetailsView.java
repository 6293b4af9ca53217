/*
 * Activity showing one chapter. It reads the chapter label, name, content and ad flag from intent
 * extras, shows or hides the ad banner, sets the heading and starts ChapterLoadTask. Bookmark
 * state lives in FavoriteDatabase: addBookmark and removeBookmark change it, and
 * updateBookmarkIcon shows it on the button. onCreate assigns bookmarkManager, bookmarkButton and
 * both icons before it calls updateBookmarkIcon.
 */
package sydenix.com.cbsebooks;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import sydenix.com.cbseclassxmathsbook.R;

public class ChapterDetailsView extends FragmentActivity {
    String chapterId;
    String chapterName;

    public FavoriteDatabase bookmarkManager;
    Drawable bookmarkedIcon, unbookmarkedIcon;

    ImageButton bookmarkButton;
    WebView webView;
    String chapterContent;
    String showAd;

    private AdView adView;

    public void addBookmark(){
        // Saves all four fields, not just the key, and then confirms with a toast.
        bookmarkManager.addFavorite(new Chapter(chapterId, chapterName,chapterContent,showAd));
        Toast.makeText(getApplicationContext(),"Added to Bookmark",
                Toast.LENGTH_SHORT).show();
    }
    public void removeBookmark(){
        // Only the chapter key is filled in for removal.
        bookmarkManager.removeFavorite(new Chapter(chapterId));
        Toast.makeText(getApplicationContext(),"Removed from Bookmark",
                Toast.LENGTH_SHORT).show();
    }
    public void updateBookmarkIcon(){
        // An empty result shows the black icon. Otherwise the red icon is shown only if the first
        // match's key equals chapterId; in any other case the icon is left as it is.
        List list= bookmarkManager.getFavoritesByChapter(chapterId);
        if(list.size()==0) {
            this.bookmarkButton.setImageDrawable(unbookmarkedIcon);
        }
        else if(((Chapter) list.get(0)).getChapter().equals(chapterId)){
            this.bookmarkButton.setImageDrawable(bookmarkedIcon);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested after
        // the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chapter_detail);

        //get chapter Id
        Bundle extras = getIntent().getExtras();
        // Each field stays null if extras are absent or a key is missing.
        if (extras != null) {
            this.chapterId = extras.getString("chapter");
            this.chapterName = extras.getString("chaptername");
            this.chapterContent = extras.getString("chaptercontent");
            this.showAd = extras.getString("showthings");
        }

        this.bookmarkManager = new FavoriteDatabase(this);
        adView = this.findViewById(R.id.adView);

        TextView heading = findViewById(R.id.heading);
        // The banner is hidden first. The flag then picks VISIBLE plus an ad request for exactly
        // "yes", or INVISIBLE, which keeps the banner's layout space, for any other value.
        adView.setVisibility(View.GONE);
        if(this.showAd.equals("yes")) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            adView.setVisibility(View.INVISIBLE);
        }

        // The view with id back_button serves as the bookmark toggle; its click listener is
        // ChapterDetailsClickListener.
        bookmarkButton = findViewById(R.id.back_button);
        this.bookmarkedIcon = getResources().getDrawable(R.drawable.ic_redbookmark);
        this.unbookmarkedIcon = getResources().getDrawable(R.drawable.ic_blackbookmark);

        // Runs after both icons are loaded, since it sets one of them on the button.
        updateBookmarkIcon();
        findViewById(R.id.back_button).setOnClickListener(new ChapterDetailsClickListener(this));
        webView=this.findViewById(R.id.webView1);
        // Started after webView is assigned; the task takes this activity as its only argument.
        new ChapterLoadTask(this).execute();
        heading.setText(this.chapterName);
    }
}
