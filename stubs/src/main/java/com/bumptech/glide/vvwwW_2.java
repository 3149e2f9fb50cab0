// Stand-in for a Glide internal (obfuscated name kept as the callers spell it; Glide is not in this
// build): the image loader's context that a transformation is handed. Only its type is used.
package com.bumptech.glide;

public class vvwwW_2 {
}
