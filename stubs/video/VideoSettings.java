// Stand-in for the Google Mobile Ads SDK's VideoOptions, held by its deprecated native ad options
// (i8.b_2). Nothing is read from it.
package video;

public final class VideoSettings {
}
