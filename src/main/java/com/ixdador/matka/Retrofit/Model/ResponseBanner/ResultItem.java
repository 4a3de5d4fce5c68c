package com.ixdador.matka.Retrofit.Model.ResponseBanner;

/**
 * One banner: the URL of its image.
 */
public class ResultItem {

    /**
     * This is null when the answer gives no image.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
