// Stand-in for JEI's IDrawable: something JEI can draw, such as a category background or icon.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
