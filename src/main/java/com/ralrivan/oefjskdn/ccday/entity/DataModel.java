package com.ralrivan.oefjskdn.ccday.entity;

import java.io.Serializable;

/** One data.txt item: for pictures content is a drawable URI, for news the text. */
public class DataModel implements Serializable {
    public String title;
    public String category;
    public String content;
}
