package app.imageviewmodel.name;

import vd.d;
import vd.f_2;

public final class ImageViewModelNameProvider implements d<String> {
    public static String resolveClassName() {
        // Passes the same literal through on every call; no state is kept.
        return f_2.d(ImageViewModelName.getClassName());
    }
}
