package app.imageviewmodel.name;

public final class ImageViewModelName {
	/**
	 * Returns the fully qualified class name of the image view model.
	 */
	public static String getClassName() {
		// Plain literal, so renaming or moving the named class does not update it.
		return "com.fensaren.project_common.view_model.ImageViewModel";
	}
}
