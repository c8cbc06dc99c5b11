// Replacement of the youth Banner library's ImageLoader, the class the app extends for its loaders.
package com.youth.banner.loader;

public abstract class ImageLoader implements ImageLoaderInterface {
}
