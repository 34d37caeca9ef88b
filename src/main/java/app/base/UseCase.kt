package app.base

/**
 * Base of the use cases (app.usecase, app.customlist); it carries no members of its own.
 */
abstract class UseCase
