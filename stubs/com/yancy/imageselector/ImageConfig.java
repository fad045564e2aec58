// Stand-in for ImageSelector's ImageConfig (com.yancy.imageselector): what ImageSelector.open picks with (how many, which already, the request code).
package com.yancy.imageselector;

import java.util.ArrayList;

public class ImageConfig {

    public static class Builder {
        private final ImageConfig config = new ImageConfig();

        public Builder(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
        }

        /** Accepted for the caller's chain; the stand-in's screen keeps its own colours. */
        public Builder steepToolBarColor(int color) {
            return this;
        }

        /** Accepted for the caller's chain; the stand-in's screen keeps its own colours. */
        public Builder titleBgColor(int color) {
            return this;
        }

        /** Accepted for the caller's chain; the stand-in's screen keeps its own colours. */
        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        /** Accepted for the caller's chain; the stand-in's screen keeps its own colours. */
        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        /** Paths already picked: ticked when the list opens. */
        public Builder pathList(ArrayList<String> pathList) {
            config.pathList = pathList;
            return this;
        }

        /** Folder for camera shots; the stand-in picks existing pictures only. */
        public Builder filePath(String filePath) {
            return this;
        }

        /** The stand-in picks existing pictures only; no camera entry. */
        public Builder showCamera() {
            return this;
        }

        public Builder requestCode(int requestCode) {
            config.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return config;
        }
    }

    ImageLoader imageLoader;
    int maxSize = 9;
    ArrayList<String> pathList = new ArrayList<>();
    int requestCode;

    private ImageConfig() {
    }
}
