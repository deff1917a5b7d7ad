// Stand-in for JEI's IIngredientType: identifies a kind of ingredient, such as item stacks.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
