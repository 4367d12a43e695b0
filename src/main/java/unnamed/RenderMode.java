/*
 * Lists three rendering modes, surface, texture and image, with no behaviour attached.
 */
package unnamed;

/**
 * 渲染模式
 */
public enum RenderMode {
    surface,
    texture,
    image
}
