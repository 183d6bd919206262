/*
 * Holds one news row as immutable fields that mirror the table's columns in order; the insert
 * binds them in that same order.
 */
package app.entity;

/**
 * One row of the news table (model.NewsItem is the same entity).
 */
public final class News {
    /**
     * Boxed so it can be null; category, img and extra correspond to the columns that allow null.
     */
    public final Integer id;
    public final String title;
    public final String subtitle;
    public final String content;
    public final int date;
    public final String category;
    public final String link;
    public final String img;
    public final String guid;
    public final int read;
    public final int type;
    public final String extra;

    public News(Integer id, String title, String subtitle, String content, int date, String category, String link, String img, String guid, int read, int type, String extra) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.date = date;
        this.category = category;
        this.link = link;
        this.img = img;
        this.guid = guid;
        this.read = read;
        this.type = type;
        this.extra = extra;
    }
}
