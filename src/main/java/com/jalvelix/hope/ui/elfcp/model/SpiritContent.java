package com.jalvelix.hope.ui.elfcp.model;

import com.jalvelix.hope.R;
import java.io.Serializable;

/**
 * The full content of an elf card (article, poem or video): title, author, text, picture and its type. front == 1 puts the picture before the text.
 */
public class SpiritContent implements Serializable {

    private int id;
    private int contentType;
    private String myContentTypeName;
    private String title;
    private String author;
    private String content;
    private String contentImageName;
    private int front;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getMyContentTypeName() {
        return myContentTypeName;
    }

    public void setMyContentTypeName(String myContentTypeName) {
        this.myContentTypeName = myContentTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentImageName() {
        return contentImageName;
    }

    public void setContentImageName(String contentImageName) {
        this.contentImageName = contentImageName;
    }

    public int getFront() {
        return front;
    }

    public void setFront(int front) {
        this.front = front;
    }

    /**
     * Type icon for a zero-based index into the card types (0 = psychology ... 9 = type 10). Out of
     * range values are clamped to the nearest end.
     */
    public static int getTypeSrc(int index) {
        int[] src = {
                R.drawable.ic_elf_cp_content_psychology,
                R.drawable.ic_elf_cp_content_poem,
                R.drawable.ic_elf_cp_content_elf,
                R.drawable.ic_elf_cp_content_dd,
                R.drawable.ic_elf_cp_content_hope,
                R.drawable.ic_elf_cp_content_6,
                R.drawable.ic_elf_cp_content_7,
                R.drawable.ic_elf_cp_content_8,
                R.drawable.ic_elf_cp_content_9,
                R.drawable.ic_elf_cp_content_10
        };
        return src[Math.max(0, Math.min(index, src.length - 1))];
    }

}
