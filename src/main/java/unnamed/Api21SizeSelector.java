/*
 * Marks a SizeSelector as needing API level 21 and adds no members.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface Api21SizeSelector extends SizeSelector {


}
