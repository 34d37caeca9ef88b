package app.base

/**
 * Base of the use cases: each one wraps a repository call behind its own method.
 */
abstract class BaseUseCase
