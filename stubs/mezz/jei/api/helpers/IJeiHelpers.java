// Stand-in for JEI's IJeiHelpers: gives plug-ins access to JEI's helpers.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
