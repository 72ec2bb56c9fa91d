/*
 * Holds one nullable ImageVector in a global mutable property, initially null.
 */
package icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * @Des 通过静态变量持有ImageVector对象
 */
object ImageVectorHolder {
    var imageVector: ImageVector? = null
}
