/*
 * Plain data holder for one chapter: its label, name, content and a flag string that controls the
 * ad banner. The one-argument constructor builds a key-only instance, which ChapterDetailsView
 * uses when removing a bookmark. id has a setter but no getter here.
 */
package sydenix.com.cbsebooks;

public class Chapter {
    private String chapter;
    private int id;
    private String chapterName;
    private String chapterContent;

    /**
     * ChapterDetailsView compares this with "yes" to decide whether to load and show the ad
     * banner.
     */
    private String showThings;

    public Chapter(){}

    /**
     * Only the chapter key is set; name, content and flag stay null.
     */
    public Chapter(String chapter){
        this.chapter = chapter;
    }

    public Chapter(String chapter,String chapterName,String chapterContent,String showThings){
        this.chapter = chapter;
        this.chapterName = chapterName;
        this.chapterContent = chapterContent;
        this.showThings = showThings;
    }

    public String getChapter(){
        return this.chapter;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setChapter(String chapter){
        this.chapter = chapter;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getShowThings() {
        return showThings;
    }

    public void setShowThings(String showThings) {
        this.showThings = showThings;
    }
}
