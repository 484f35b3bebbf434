// Stand-in for JEI's catalyst registration.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
}
