// Stand-in for JEI's IFocusGroup: the ingredients the user is currently looking up.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
